/*
 * Holds named int constants. Because each is a static final primitive initialised with a literal,
 * it is a compile-time constant. Java copies its value into any class that references it, so
 * changing a number here only takes effect in those classes after they are recompiled.
 */
package app.res2;

/**
 * Final with only static fields, so it is never subclassed and needs no instance.
 */
public final class ResourceIds {

    public static final int notification_action = 2131492951;

    public static final int notification_action_tombstone = 2131492952;

    public static final int notification_media_action = 2131492954;

    public static final int notification_media_cancel_action = 2131492955;

    public static final int notification_template_big_media = 2131492956;

    public static final int notification_template_big_media_custom = 2131492957;

    public static final int notification_template_big_media_narrow = 2131492958;

    public static final int notification_template_big_media_narrow_custom = 2131492959;

    public static final int notification_template_custom_big = 2131492960;

    public static final int notification_template_icon_group = 2131492961;

    public static final int notification_template_lines_media = 2131492962;

    public static final int notification_template_media = 2131492963;

    public static final int notification_template_media_custom = 2131492964;

    public static final int notification_template_part_chronometer = 2131492965;

    public static final int notification_template_part_time = 2131492966;

    public static final int preference_list_fragment = 2131492979;
}
