/*
 * Shows the order confirmation screen. It fills three text views with a thank-you message chosen
 * by the "autoConf" argument and the profile language, and makes the phone view open the dialer.
 * It also plays a confetti burst and wires two buttons that navigate to the home screen or the
 * orders list. The message reads the "userName" and "dis" arguments. All of this runs in
 * onViewCreated, after onCreateView has inflated the layout that holds these views.
 */
package com.alnelix.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Size;
import nl.dionsegijn.konfetti.xml.KonfettiView;

public class OrderDoneFragment extends Fragment {


    /**
     * The framework re-creates fragments through this no-argument constructor, so data must arrive
     * through getArguments rather than constructor parameters.
     */
    public OrderDoneFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_done, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView home = view.findViewById(R.id.continuer_btn);
        TextView link = view.findViewById(R.id.suiver_btn);

        // animation
        KonfettiView konfettiView = view.findViewById(R.id.konfetti);

        // With var, findViewById infers plain View, which is why these are cast to TextView before
        // setText.
        var text1 = view.findViewById(R.id.text1);
        var text2 = view.findViewById(R.id.text2);
        var phone = view.findViewById(R.id.phone);

        // Bundle.getBoolean returns false when "autoConf" is absent, so a missing flag shows the
        // awaiting-confirmation message of the else branch.
        if (getArguments().getBoolean("autoConf")) {

            // Only the exact value "ar" selects the Arabic text; any other language gets French. A
            // missing "userName" or "dis" is concatenated as the word null.
            if (MainActivity.profile.getLang().equals("ar")) {
                ((TextView) text1).setText("تهانينا ! لقد تم استلام طلبيتك بنجاح\n" +
                        "شكرا " + getArguments().getString("userName") + "\n" +
                        "لتسوقك من متجرنا ديماديس\n" +
                        "طلبيتك برقم DIS" + getArguments().getString("dis") + " قيد التحضير.\n\n" +
                        "فريق خدمة العملاء بأكمله موجود هنا لمساعدتكم، لا تتردد في الاتصال بنا عبر الهاتف على");
                ((TextView) phone).setText("0555 00 00 00");
                ((TextView) text2).setText(" من يوم السبت الى يوم الأربعاء 9 صباحا الى 18 مساءا ويوم الخميس من 9 صباحا إلى 16 مساءا.\n" +
                        "شكرا على ثقتكم ووفائكم، نراكم قريبا \uD83D\uDE0A");

            } else {
                ((TextView) text1).setText("Félicitations ! Votre commande été reçue\n" +
                        "Merci " + getArguments().getString("userName") + "\n" +
                        "d’avoir acheté sur ALNELIX\n" +
                        "Votre commande n° DIS" + getArguments().getString("dis") + " en cours de préparation.\n\n" +
                        "oute l’équipe de service clientèle est là pour vous accompagner, contactez-nous par téléphone au");
                ((TextView) phone).setText("0555 00 00 00");
                ((TextView) text2).setText("du samedi au mercredi entre 9h et 18h et le jeudi entre 9h et 16h.\n" +
                        "merci pour votre fidélité, à très bientôt 😊");

            }
        }
        else {

            // This branch adds a sentence telling the customer that a phone call will confirm the
            // order, instead of saying the order is already being prepared.
            if (MainActivity.profile.getLang().equals("ar")) {
                ((TextView) text1).setText("تهانينا ! لقد تم استلام طلبيتك بنجاح\n" +
                        "شكرا " + getArguments().getString("userName") + "\n" +
                        "لتسوقك من متجرنا ديماديس\n" +
                        "طلبيتك برقم DIS" + getArguments().getString("dis") + " قيد التحضير.\n" +
                        "ستستقبل مكالمة هاتفية من طرف فريق العمل لتأكيد الطلبية وتزويدكم بكامل المعلومات اللازمة.\n\n" +
                        "فريق خدمة العملاء بأكمله موجود هنا لمساعدتكم، لا تتردد في الاتصال بنا عبر الهاتف على");
                ((TextView) phone).setText("0555 00 00 00");
                ((TextView) text2).setText(" من يوم السبت الى يوم الأربعاء 9 صباحا الى 18 مساءا ويوم الخميس من 9 صباحا إلى 16 مساءا.\n" +
                        "شكرا على ثقتكم ووفائكم، نراكم قريبا \uD83D\uDE0A");

            } else {
                ((TextView) text1).setText("Félicitations ! Votre commande été reçue\n" +
                        "Merci " + getArguments().getString("userName") + "\n" +
                        "d’avoir acheté sur ALNELIX\n" +
                        "Votre commande n° DIS" + getArguments().getString("dis") + " est en attente de confirmation.\n" +
                        "Vous recevrez un appel téléphonique de l'équipe de travail pour confirmer la commande et vous informer de toutes les informations nécessaires.\n\n" +
                        "oute l’équipe de service clientèle est là pour vous accompagner, contactez-nous par téléphone au");
                ((TextView) phone).setText("0555 00 00 00");
                ((TextView) text2).setText("du samedi au mercredi entre 9h et 18h et le jeudi entre 9h et 16h.\n" +
                        "merci pour votre fidélité, à très bientôt 😊");

            }
        }


        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        phone.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL); // Action for what intent called for

            intent.setData(Uri.parse("tel:+213555000000")); // Data with intent respective action on intent
            startActivity(intent);
        });

        // Emits up to 300 pieces spread over 300 milliseconds.
        EmitterConfig emitterConfig = new Emitter(300, TimeUnit.MILLISECONDS).max(300);

        // Pieces fly in all directions from a spawn area spanning relative coordinates 0.5,0.25 to
        // 1.0,1.0 of the view, live 3000 milliseconds and fade out before they disappear.
        Party party = new PartyFactory(emitterConfig)

                .spread(360)
                .position(0.5, 0.25 , 1.0, 1.0)

                .sizes(new Size(8,50,10))
                .timeToLive(3000)
                .fadeOutEnabled(true)

                .build();

        konfettiView.start(party);
        // Both buttons navigate by raw action ID from the current destination, so these calls pass
        // no argument bundle.
        home.setOnClickListener( v-> {
            Navigation.findNavController(v).navigate(R.id.action_OrderDoneFragment_to_HomeFragment);
        });
        link.setOnClickListener( v-> {
            Navigation.findNavController(v).navigate(R.id.action_OrderDoneFragment_to_CommandesFragment);
        });

    }
}
