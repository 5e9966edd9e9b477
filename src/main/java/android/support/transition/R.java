package android.support.transition;

public final class R {

  public static final class id {
    public static final int action_container = 2131296275;
    public static final int action_divider = 2131296277;
    public static final int action_image = 2131296278;
    public static final int action_text = 2131296284;
    public static final int actions = 2131296286;
    public static final int async = 2131296294;
    public static final int blocking = 2131296299;
    public static final int chronometer = 2131296362;
    public static final int forever = 2131296533;
    public static final int ghost_view = 2131296540;
    public static final int icon = 2131296563;
    public static final int icon_group = 2131296564;
    public static final int info = 2131296578;
    public static final int italic = 2131296585;
    public static final int line1 = 2131296597;
    public static final int line3 = 2131296598;
    public static final int normal = 2131296690;
    public static final int notification_background = 2131296691;
    public static final int notification_main_column = 2131296692;
    public static final int notification_main_column_container = 2131296693;
    public static final int parent_matrix = 2131296706;
    public static final int right_icon = 2131296770;
    public static final int right_side = 2131296771;
    public static final int save_image_matrix = 2131296781;
    public static final int save_non_transition_alpha = 2131296782;
    public static final int save_scale_type = 2131296783;
    public static final int tag_transition_group = 2131296929;
    public static final int text = 2131296931;
    public static final int text2 = 2131296932;
    public static final int time = 2131296944;
    public static final int title = 2131296945;
    public static final int transition_current_scene = 2131296953;
    public static final int transition_layout_save = 2131296956;
    public static final int transition_position = 2131296957;
    public static final int transition_scene_layoutid_cache = 2131296959;
    public static final int transition_transform = 2131296963;
  }
}
