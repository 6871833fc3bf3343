package shared.ui.resources;

import com.valterio.android.R;

public final class Styleable {

    public static final int[] SlideView = R.styleable.SlideView;
    public static final int SlideView_reset_not_full = R.styleable.SlideView_reset_not_full;
    public static final int SlideView_enable_when_full = R.styleable.SlideView_enable_when_full;
    public static final int SlideView_bg_drawable = R.styleable.SlideView_bg_drawable;
    public static final int SlideView_icon_drawable_complete = R.styleable.SlideView_icon_drawable_complete;
    public static final int SlideView_icon_drawable = R.styleable.SlideView_icon_drawable;
    public static final int SlideView_min_height = R.styleable.SlideView_min_height;
    public static final int SlideView_icon_drawable_width = R.styleable.SlideView_icon_drawable_width;
    public static final int SlideView_icon_ratio = R.styleable.SlideView_icon_ratio;
    public static final int SlideView_bg_text = R.styleable.SlideView_bg_text;
    public static final int SlideView_bg_text_complete = R.styleable.SlideView_bg_text_complete;
    public static final int SlideView_bg_text_color = R.styleable.SlideView_bg_text_color;
    public static final int SlideView_bg_text_color_complete = R.styleable.SlideView_bg_text_color_complete;
    public static final int SlideView_bg_text_size = R.styleable.SlideView_bg_text_size;
    public static final int SlideView_secondary_color = R.styleable.SlideView_secondary_color;
}
