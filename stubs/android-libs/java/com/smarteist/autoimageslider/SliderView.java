// Stand-in for com.github.smarteist:autoimageslider's SliderView: the Maven registry does not serve
// that library at any version. It pages through the adapter's slides with a ViewPager2; the
// indicator and transform animations and auto-cycling are only stored (no timed page changes).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the slides of a {@link SliderViewAdapter}, one page at a time, swiped horizontally.
 */
public class SliderView extends FrameLayout {
    private final ViewPager2 pager;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
        pager.setAdapter(new Pages<>(adapter));
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /**
     * Only stored here; the library applies this transform to page changes.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    /**
     * Only sets a flag; the library's SliderView then turns pages on a timer.
     */
    public void startAutoCycle() {
        autoCycle = true;
    }

    /** Feeds the pager from the slider adapter: one page per slide. */
    private static final class Pages<VH extends SliderViewAdapter.ViewHolder> extends RecyclerView.Adapter<Page<VH>> {
        private final SliderViewAdapter<VH> slides;

        Pages(SliderViewAdapter<VH> slides) {
            this.slides = slides;
        }

        @NonNull
        @Override
        public Page<VH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH slide = slides.onCreateViewHolder(parent);
            // ViewPager2 needs every page to fill it.
            slide.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Page<>(slide);
        }

        @Override
        public void onBindViewHolder(@NonNull Page<VH> page, int position) {
            slides.onBindViewHolder(page.slide, position);
        }

        @Override
        public int getItemCount() {
            return slides.getCount();
        }
    }

    private static final class Page<VH extends SliderViewAdapter.ViewHolder> extends RecyclerView.ViewHolder {
        final VH slide;

        Page(VH slide) {
            super(slide.itemView);
            this.slide = slide;
        }
    }
}
