/* Stand-in for MagicIndicator's IPagerNavigator (not served): what MagicIndicator tells its navigator. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Builds the navigator's views; called when it is put into a MagicIndicator. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
