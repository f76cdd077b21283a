/*
 * Hosts a store-name list and an area selector as child fragments and lets a radio group switch
 * between them. Both are added once, tagged by class simple name, and later found by those same
 * tags to show one and hide the other. isSupported asks whichever child is visible.
 */
package app.retailstore.pickup.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.R
import app.ui.BaseFragment
import app.ui.helper.SupportChecker
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class RetailStorePickupMainFragment : BaseFragment(), SupportChecker {

    /**
     * Set in onCreateView, so onViewCreated can attach its listener only after inflation.
     */
    private lateinit var modeSwitch: RadioGroup

    enum class DisplayMode {
        Name, Area
    }

    companion object {

        /**
         * Takes the fragment explicitly because it lives in the companion. A child that is not
         * found is skipped. commitAllowingStateLoss lets the switch run even after state is saved,
         * but then the change may be lost on restore.
         */
        private fun showModeFragment(f: RetailStorePickupMainFragment, mode: DisplayMode) {
          val fm = f.childFragmentManager
          val fmt = fm.beginTransaction()
          val listFragment =
              fm.findFragmentByTag(RetailStorePickupListFragment::class.java.simpleName)
          val areaFragment =
              fm.findFragmentByTag(SelectAreaFragment::class.java.simpleName)

          when (mode) {
            DisplayMode.Name -> {
              listFragment?.let {
                fmt.show(it)
              }
              areaFragment?.let {
                fmt.hide(it)
              }
            }

            DisplayMode.Area -> {
              listFragment?.let {
                fmt.hide(it)
              }
              areaFragment?.let {
                fmt.show(it)
              }
            }
          }

          fmt.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_retail_store_pickup_main, container, false)
        modeSwitch =
            view.findViewById<RadioGroup>(R.id.retail_store_pickup_switch)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the manager restores both children, so checking the list tag prevents
        // duplicates and children are added only on first creation, with the list shown first.
        if (childFragmentManager.findFragmentByTag(RetailStorePickupListFragment::class.java.simpleName) == null) {
            val listFragment = RetailStorePickupListFragment()
            val areaFragment = SelectAreaFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_is_retail_store_enable_mode", true)
                }
            }
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.retail_store_pickup_list_container,
                    listFragment,
                    RetailStorePickupListFragment::class.java.simpleName
                )
                .add(
                    R.id.retail_store_pickup_area_container,
                    areaFragment,
                    SelectAreaFragment::class.java.simpleName
                )
                .show(listFragment)
                .hide(areaFragment)
                .commitAllowingStateLoss()
        }
        // Any checked id other than the store-name button, including -1 when the group is cleared,
        // selects Area mode.
        modeSwitch.setOnCheckedChangeListener { _, checkedId ->
          if (checkedId == R.id.retail_store_pickup_switch_store_name)
            showModeFragment(this, DisplayMode.Name)
          else
            showModeFragment(this, DisplayMode.Area)
        }
    }

    override fun isSupported(): Boolean {
        // These non-null casts throw if either child is absent, so this must run only after
        // onViewCreated has added them.
        val listFragment = childFragmentManager.findFragmentByTag(RetailStorePickupListFragment::class.java.simpleName) as RetailStorePickupListFragment
        val areaFragment = childFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName) as SelectAreaFragment

        // When neither child is visible, for example while the parent itself is hidden, the result
        // is false.
        return if (listFragment.isVisible) {
            listFragment.isSupported()
        } else if (areaFragment.isVisible) {
            areaFragment.isSupported()
        } else {
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
