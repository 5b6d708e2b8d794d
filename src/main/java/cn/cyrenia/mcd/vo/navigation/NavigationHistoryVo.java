/*
 * Settings of a page's top bar, filled by Gson from pages.json. The style fields hold strings in
 * design units and colour strings. The page fields say where the bar's buttons lead through
 * PageGroup.goNextPage. The tests show these rules; the view that applies them is
 * NavigationHistoryView.
 */
package cn.cyrenia.mcd.vo.navigation;

/**
 * 顶部栏设置
 */
public class NavigationHistoryVo {

    /**
     * Bar height in design units. At the tests' scale of 1.5, 44 gives a 66 px bar.
     */
    private int sys_h;
    private String style_bgType;
    private String style_bgPic;
    private String style_bgColor;
    /**
     * A percentage. In the tests "50" gives alpha 127 (50 × 255 / 100), and "half" gives 0, fully
     * transparent.
     */
    private String style_bgAlpha;
    private String style_text1Size;
    private String style_text1Color;
    private String style_text1Blod;
    private String style_leftBtnType;
    /**
     * In the tests a left button whose picture cannot be read is left out of the bar.
     */
    private String style_leftBtnPic;
    private String data_leftBtnText;
    private String style_leftBtnTextSize;
    private String style_leftBtnTextColor;
    private String style_leftBtnTextBold;
    /**
     * In the tests "0" goes back, "1" opens nLeftPageId with history, and other values such as "2"
     * do nothing.
     */
    private String style_nLeftFlag;
    private String nLeftPageId;
    private String style_rightBtnType;
    private String style_rightBtnPic;
    private String data_rightBtnText;
    private String style_rightBtnTextSize;
    private String style_rightBtnTextColor;
    private String style_rightBtnTextBold;
    /**
     * The right button opens this page and passes nRightPageType and nRightPageModuleType. These
     * override the page's own entry, so page "1" can come up with a 5010 list.
     */
    private String nRightPageId;
    private String nRightPageType;
    private String nRightPageModuleType;

    public int getSys_h() { return sys_h; }
    public String getStyle_bgType() { return style_bgType; }
    public String getStyle_bgPic() { return style_bgPic; }
    public String getStyle_bgColor() { return style_bgColor; }
    public String getStyle_bgAlpha() { return style_bgAlpha; }
    public String getStyle_text1Size() { return style_text1Size; }
    public String getStyle_text1Color() { return style_text1Color; }
    public String getStyle_text1Blod() { return style_text1Blod; }
    public String getStyle_leftBtnType() { return style_leftBtnType; }
    public String getStyle_leftBtnPic() { return style_leftBtnPic; }
    public String getData_leftBtnText() { return data_leftBtnText; }
    public String getStyle_leftBtnTextSize() { return style_leftBtnTextSize; }
    public String getStyle_leftBtnTextColor() { return style_leftBtnTextColor; }
    public String getStyle_leftBtnTextBold() { return style_leftBtnTextBold; }
    public String getStyle_nLeftFlag() { return style_nLeftFlag; }
    public String getnLeftPageId() { return nLeftPageId; }
    public String getStyle_rightBtnType() { return style_rightBtnType; }
    public String getStyle_rightBtnPic() { return style_rightBtnPic; }
    public String getData_rightBtnText() { return data_rightBtnText; }
    public String getStyle_rightBtnTextSize() { return style_rightBtnTextSize; }
    public String getStyle_rightBtnTextColor() { return style_rightBtnTextColor; }
    public String getStyle_rightBtnTextBold() { return style_rightBtnTextBold; }
    public String getnRightPageId() { return nRightPageId; }
    public String getnRightPageType() { return nRightPageType; }
    public String getnRightPageModuleType() { return nRightPageModuleType; }
}
