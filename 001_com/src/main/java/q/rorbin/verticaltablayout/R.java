package q.rorbin.verticaltablayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int indicator_color=0x7f0402f6;
    public static final int indicator_corners=0x7f0402f7;
    public static final int indicator_gravity=0x7f0402f8;
    public static final int indicator_width=0x7f040306;
    public static final int tab_height=0x7f0407c5;
    public static final int tab_margin=0x7f0407c6;
    public static final int tab_mode=0x7f0407c7;
    private attr() {}
  }
  public static final class color {
    public static final int colorAccent=0x7f060040;
    public static final int colorPrimary=0x7f060043;
    public static final int colorPrimaryDark=0x7f060044;
    private color() {}
  }
  public static final class drawable {
    public static final int man_01_none=0x7f0801ca;
    public static final int man_01_pressed=0x7f0801cb;
    public static final int man_02_none=0x7f0801cc;
    public static final int man_02_pressed=0x7f0801cd;
    public static final int man_03_none=0x7f0801ce;
    public static final int man_03_pressed=0x7f0801cf;
    public static final int man_04_none=0x7f0801d0;
    public static final int man_04_pressed=0x7f0801d1;
    private drawable() {}
  }
  public static final class id {
    public static final int fill=0x7f0901a4;
    public static final int fixed=0x7f0901b1;
    public static final int left=0x7f090494;
    public static final int right=0x7f09060f;
    public static final int scrollable=0x7f090682;
    private id() {}
  }
  public static final class layout {
    public static final int item_qtabview=0x7f0c00dd;
    private layout() {}
  }
  public static final class string {
    public static final int app_name=0x7f11001d;
    private string() {}
  }
  public static final class styleable {
    public static final int[] VerticalTabLayout = { 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f040306, 0x7f0407c5, 0x7f0407c6, 0x7f0407c7, 0x7f04088d, 0x7f04088e, 0x7f04088f, 0x7f040890, 0x7f040891, 0x7f040892, 0x7f040893 };
    public static final int VerticalTabLayout_indicator_color=0;
    public static final int VerticalTabLayout_indicator_corners=1;
    public static final int VerticalTabLayout_indicator_gravity=2;
    public static final int VerticalTabLayout_indicator_width=3;
    public static final int VerticalTabLayout_tab_height=4;
    public static final int VerticalTabLayout_tab_margin=5;
    public static final int VerticalTabLayout_tab_mode=6;
    public static final int VerticalTabLayout_vtl_indicator_color=7;
    public static final int VerticalTabLayout_vtl_indicator_corners=8;
    public static final int VerticalTabLayout_vtl_indicator_gravity=9;
    public static final int VerticalTabLayout_vtl_indicator_width=10;
    public static final int VerticalTabLayout_vtl_tab_height=11;
    public static final int VerticalTabLayout_vtl_tab_margin=12;
    public static final int VerticalTabLayout_vtl_tab_mode=13;
    private styleable() {}
  }
}
