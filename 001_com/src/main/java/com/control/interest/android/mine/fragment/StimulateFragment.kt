package com.control.interest.android.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.control.interest.android.R
import com.control.interest.android.base.TabLayoutAdapter
import com.control.interest.android.task.fragment.ExchangeHasDoneTaskFragment
import com.control.interest.android.task.fragment.ExchangeTaskFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * "激励任务" tab of the task screen (layout fragment_stimulate_task): its own tabs over the
 * exchange-task pages, the tasks to exchange with the transaction password and the held tasks
 * (with their own switch to the expired ones).
 */
class StimulateFragment : Fragment() {

    /** Order matches the pages built in onViewCreated. */
    private val titles = arrayOf("兑换任务", "持有任务")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_stimulate_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New page fragments are made each time the view is created. Their order must match
        // titles.
        val fragments = arrayListOf<Fragment>(
            ExchangeTaskFragment.newInstance(),
            ExchangeHasDoneTaskFragment.newInstance()
        )
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager_task_hall)
        // Child pages live in this fragment's manager and view lifecycle, inside the outer pager.
        viewPager.adapter = TabLayoutAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        // Titles are indexed by page position. A page added without a matching title throws when
        // its tab is made.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout_task_hall), viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
