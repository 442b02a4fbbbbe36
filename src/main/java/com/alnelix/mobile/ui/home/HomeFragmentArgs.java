package com.alnelix.mobile.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the home destination: one String "Id" (a product to open on arrival), non-null,
 * with "" as its default when the bundle lacks it.
 */
public class HomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Set before reading so that values unparcelled from the bundle load with the app's classes.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Id")) {
      String Id;
      Id = bundle.getString("Id");
      // An "Id" that is present but null is refused; only a missing key falls back to "".
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Id", Id);
    } else {
      __result.arguments.put("Id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("Id");
  }
}
