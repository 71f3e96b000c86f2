package com.priredor.ui_compose;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int transparent_black = 2131100380;

    private color() {
    }
  }

  public static final class drawable {
    public static final int ic_action_add = 2131231585;

    public static final int ic_action_back = 2131231586;

    public static final int ic_action_close = 2131231587;

    public static final int ic_action_jsearch = 2131231588;

    public static final int ic_error = 2131231594;

    public static final int ic_error_1 = 2131231595;

    public static final int ic_facebook = 2131231596;

    public static final int ic_globe = 2131231597;

    public static final int ic_instagram = 2131231599;

    public static final int ic_linkedin = 2131231603;

    public static final int ic_pinterest = 2131231612;

    public static final int ic_spotify = 2131231616;

    public static final int ic_star_empty = 2131231617;

    public static final int ic_star_filled = 2131231618;

    public static final int ic_success = 2131231619;

    public static final int ic_success_1 = 2131231620;

    public static final int ic_twitter = 2131231621;

    public static final int ic_warning = 2131231622;

    public static final int ic_warning_1 = 2131231623;

    public static final int ic_whatsapp = 2131231624;

    public static final int ic_youtube = 2131231625;

    public static final int no_profile_picture = 2131231856;

    private drawable() {
    }
  }
}
