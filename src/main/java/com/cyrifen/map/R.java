package com.cyrifen.map;

public final class R {
  private R () { }
  
  public static final class id {
    public static int iv_aspect = 2131362299;

    public static int iv_position = 2131362311;

    public static int mapView = 2131362457;

    public static int tv_info = 2131362900;

    private id () {
    }
  }
  
  public static final class drawable {
    public static int bg_radius14 = 2131230900;

    public static int btn_toggle_location = 2131230926;

    public static int btn_toggle_route = 2131230927;

    public static int ic_btn_position = 2131231041;

    public static int ic_direction_indicator = 2131231061;

    public static int ic_pin_arrival = 2131231093;

    public static int ic_pin_depart = 2131231094;

    public static int ic_position_aspect = 2131231098;

    public static int ic_position_light = 2131231099;

    public static int ic_track_point = 2131231110;

    public static int ic_track_point_aspect = 2131231111;

    public static int ico_pin_loaction_my = 2131231154;

    private drawable () {
    }
  }
  
  public static final class layout {
    public static int fragment_map_layout = 2131558509;

    public static int map_info_layout = 2131558565;

    private layout () {
    }
  }
  
  public static final class font {
    public static int tmobi_300 = 2131296260;

    public static int tmobi_500 = 2131296261;

    public static int tmobi_700 = 2131296262;

    private font () {
    }
  }
}
