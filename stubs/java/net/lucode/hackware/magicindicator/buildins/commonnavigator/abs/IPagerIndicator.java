/* Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the titles that follows the pages. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Where each title sits, once the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
