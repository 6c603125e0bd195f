/*
 * Hosts a five-page tutorial pager whose pages a FragmentPagerAdapter creates on demand, with the
 * tab layout mirroring the pages. The step fragments call back into this activity, which answers
 * by setting the pager's current item or, on skip, by starting ConnectActivity and finishing
 * itself. The binding is assigned in onCreate, and every callback reads it.
 */
package com.garvemex.pos.display.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.garvemex.pos.display.databinding.ActivityTutorialBinding
import com.garvemex.pos.display.ui.fragment.TutorialStep1Fragment
import com.garvemex.pos.display.ui.fragment.TutorialStep2Fragment
import com.garvemex.pos.display.ui.fragment.TutorialStep3Fragment
import com.garvemex.pos.display.ui.fragment.TutorialStep4Fragment
import com.garvemex.pos.display.ui.fragment.TutorialStep5Fragment

/**
 * Shows the five tutorial steps in a ViewPager, with the TabLayout as the page indicator. Steps 1
 * and 4 cast this activity to their listener interfaces to move between the pages.
 */
class TutorialActivity : AppCompatActivity(), TutorialStep1Fragment.OnSkipClickedListener,
    TutorialStep4Fragment.OnNextClickedListener {

    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stop at started.
        binding.tutorialConnectViewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = 5

            // Positions are zero-based, so position 3 is step 4. Any position past 3 falls to step
            // 5, and getCount keeps positions at 4 or below.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> TutorialStep1Fragment()
                1 -> TutorialStep2Fragment()
                2 -> TutorialStep3Fragment()
                3 -> TutorialStep4Fragment()
                else -> TutorialStep5Fragment()
            }
        }
        binding.tutorialConnectTablayout.setupWithViewPager(binding.tutorialConnectViewpager)
    }

    override fun onNextClicked1() {
        binding.tutorialConnectViewpager.currentItem = 1
    }

    override fun onSkipClicked() {
        startActivity(Intent(this, ConnectActivity::class.java))
        finish()
    }

    /**
     * From step 4 (index 3), next goes to index 4 and previous to index 2.
     */
    override fun onNextClicked4() {
        binding.tutorialConnectViewpager.currentItem = 4
    }

    override fun onPrevClicked4() {
        binding.tutorialConnectViewpager.currentItem = 2
    }

    // Step 4 opens the security settings itself, so nothing is left to do here.
    override fun onSettingsClicked4() {
    }
}
