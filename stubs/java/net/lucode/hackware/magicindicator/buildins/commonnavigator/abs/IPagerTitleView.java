/* Stand-in for MagicIndicator's IPagerTitleView (not served): a title view told how selected it is. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is being scrolled away; percent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The page of this title is being scrolled in; percent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);
}
