package com.control.interest.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the ViewPager2 pages that load lazily. The page view is inflated from
 * getContentViewId(), initView runs as soon as it exists, and initData runs once, on the first
 * onResume: FragmentStateAdapter resumes only the page on screen, so a page fetches its data when
 * it is first shown. Written in Java so that subclasses may override initView with View or View?.
 */
public abstract class ViewPager2LazyFragment extends Fragment {

    /** True once initData has run for the current view. */
    private boolean loaded = false;

    protected abstract int getContentViewId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot false: the fragment manager adds the view to container itself.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before any onResume, so the views are ready by the time initData runs.
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that is paused and resumed while keeping its view does not load again.
        if (!loaded) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view (after the page was scrolled far away and back) loads its data again.
        loaded = false;
    }
}
