/*
 * Holds integer resource identifiers as constants so other code can refer to dimension values and
 * attribute sets without looking them up by name. The nested dimen class gives single identifiers.
 * The styleable class pairs each attribute array with index constants. Code obtains the attribute
 * values for an array and then reads each value at the position given by the matching index
 * constant. Nothing here keeps state or runs logic, so the rule to keep is that every index stays
 * within the length of the array it belongs to.
 */
package android.support.v7.d;

public final class a{
    /**
     * Each field names one dimension resource. A caller passes it to the resource lookup, which
     * returns the size for the current configuration, so these numbers must match the entries
     * packaged with the app.
     */
    public static final class dimen{
        public static final int compat_button_inset_horizontal_material=2131099727;
        public static final int compat_button_inset_vertical_material=2131099728;
        public static final int compat_button_padding_horizontal_material=2131099729;
        public static final int compat_button_padding_vertical_material=2131099730;
        public static final int compat_control_corner_material=2131099731;
        public static final int fastscroll_default_thickness=2131099773;
        public static final int fastscroll_margin=2131099774;
        public static final int fastscroll_minimum_range=2131099775;
        public static final int item_touch_helper_max_drag_scroll_per_frame=2131099783;
        public static final int item_touch_helper_swipe_escape_max_velocity=2131099784;
        public static final int item_touch_helper_swipe_escape_velocity=2131099785;
        public static final int notification_action_icon_size=2131099788;
        public static final int notification_action_text_size=2131099789;
        public static final int notification_big_circle_margin=2131099790;
        public static final int notification_content_margin_start=2131099791;
        public static final int notification_large_icon_height=2131099792;
        public static final int notification_large_icon_width=2131099793;
        public static final int notification_main_column_padding_top=2131099794;
        public static final int notification_media_narrow_margin=2131099795;
        public static final int notification_right_icon_size=2131099796;
        public static final int notification_right_side_padding_top=2131099797;
        public static final int notification_small_icon_background_padding=2131099798;
        public static final int notification_small_icon_size_as_large=2131099799;
        public static final int notification_subtext_size=2131099800;
        public static final int notification_top_pad=2131099801;
        public static final int notification_top_pad_large_text=2131099802;
    }

    /**
     * Groups attribute arrays with their index constants. An index only has meaning against the
     * array whose prefix it shares, so FontFamilyFont_font (0) and
     * FontFamily_fontProviderAuthority (0) point at different attributes.
     */
    public static final class styleable{
        /**
         * Attribute identifiers for a font family element. The six FontFamily_ index constants, 0
         * through 5, address these entries in order, so reading index 3 from the obtained values
         * gives the fetch timeout attribute.
         */
        public static final int[] FontFamily=new int[]{
            2130903201,
            2130903202,
            2130903203,
            2130903204,
            2130903205,
            2130903206
        };
        /**
         * These are positions inside FontFamilyFont, not resource identifiers: font is 0,
         * fontStyle 1 and fontWeight 2, covering the array's three entries.
         */
        public static final int FontFamilyFont_font=0;
        public static final int FontFamilyFont_fontStyle=1;
        public static final int FontFamilyFont_fontWeight=2;
        public static final int[] FontFamilyFont=new int[]{
            2130903199,
            2130903207,
            2130903208
        };
        /**
         * The provider settings take indices 0 to 5 of the six-entry FontFamily array; changing
         * the array's order would silently mismatch these values.
         */
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
        /**
         * Indices here do not follow declaration order. Orientation is 0 and
         * descendantFocusability is 1, so those two name the array's first two entries, and the
         * remaining RecyclerView attributes take 2 through 10.
         */
        public static final int RecyclerView_android_descendantFocusability=1;
        public static final int RecyclerView_android_orientation=0;
        public static final int[] RecyclerView=new int[]{
            16842948,
            16842993,
            2130903194,
            2130903195,
            2130903196,
            2130903197,
            2130903198,
            2130903238,
            2130903297,
            2130903313,
            2130903319
        };
        /**
         * The array has eleven entries, so valid indices are 0 through 10 and stackFromEnd at 10
         * is the last. Adding an attribute to the array means extending or shifting these
         * positions with it.
         */
        public static final int RecyclerView_fastScrollEnabled=2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=6;
        public static final int RecyclerView_layoutManager=7;
        public static final int RecyclerView_reverseLayout=8;
        public static final int RecyclerView_spanCount=9;
        public static final int RecyclerView_stackFromEnd=10;
    }
}
