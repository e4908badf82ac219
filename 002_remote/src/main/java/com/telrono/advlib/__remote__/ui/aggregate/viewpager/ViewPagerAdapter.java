/*
 * Serves a fixed list of ready-made views to a ViewPager, one view per page. instantiateItem adds
 * the page's own view to the container and returns it as the page key, isViewFromObject matches by
 * identity, and destroyItem removes it, so views are reused, never recreated.
 */
package com.telrono.advlib.__remote__.ui.aggregate.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> items;

    public ViewPagerAdapter(List<View> items) {
        this.items = items;
    }

    public View getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return addItemView(container, position);
    }

    public View addItemView(ViewGroup container, int position) {
        View itemView = items.get(position);
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);


    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }


}
