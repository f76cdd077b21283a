/*
 * Shows a collapsible list of services under an action bar, lets the user pick one, and reflects
 * that choice in the bar's title and the list's highlighted row. setData must run first, because
 * it stores the list, the selected type and the action bar, and setListener, updateSelection,
 * hideDropDown and the click handler all read these through lateinit properties. Tapping the
 * action bar toggles the panel through ClickHandler, tapping the scrim hides it, and picking a row
 * records the choice, notifies the caller, then hides the panel with a 200 ms slide.
 */
package com.torlanix.px.service

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LayoutRes
import e.a.binding.ActionbarBinding
import app.core.binding.SalepageListServiceDropdownLayoutBinding
import app.retailstore.select.StoreTypeHolder
import app.service.dropdown.ServiceDropDownExpander
import app.service.dropdown.ServiceListAdapter
import app.salepage.list2.ServiceType
import com.torlanix.px.telremex.data.ServicePageWrapper

class ServiceDropDownView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    val binding: SalepageListServiceDropdownLayoutBinding
    lateinit var actionBar: ActionbarBinding
    private val adapter: ServiceListAdapter

    lateinit var currentServiceType: ServiceType
    private lateinit var serviceList: List<ServicePageWrapper>

    init {
        LayoutInflater.from(context).inflate(LayoutRes.salepage_list_service_dropdown_layout, this)

        binding = SalepageListServiceDropdownLayoutBinding.bind(this)
        binding.serviceList.layoutManager = LinearLayoutManager(context)
        adapter = ServiceListAdapter()
        binding.serviceList.adapter = adapter

        // Starts GONE, which ClickHandler reads as closed, so the first action-bar tap opens the
        // panel.
        binding.root.visibility = View.GONE
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setData has stored the action
     * bar.
     */
    fun requireActionBar(): ActionbarBinding = actionBar

    fun hideDropDown() {
        // Posted so the list's measuredHeight is read after layout. Translating by minus that
        // height moves the list fully above its top edge; a 480 px list, for example, ends at
        // translationY -480.
        binding.serviceList.post {
            val expandHeight = binding.serviceList.measuredHeight.toFloat()

            val animatorSet = AnimatorSet().apply {
                duration = 200
                interpolator = AccelerateInterpolator()
                playTogether(
                        ObjectAnimator.ofFloat(actionBar.triangleDown, ROTATION, 0F),
                        ObjectAnimator.ofFloat(binding.serviceList, TRANSLATION_Y, -expandHeight),
                        ObjectAnimator.ofFloat(binding.serviceDropDownScrimView, ALPHA, 0F)
                )
            }

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                // The scrim is removed as soon as the hide starts, so touches reach the views
                // behind it during the slide.
                override fun onAnimationStart(animation: Animator?) {
                    binding.serviceDropDownScrimView.visibility = View.GONE
                }
            })

            animatorSet.addListener(object : Animator.AnimatorListener {
                // Root and list only become GONE once the slide finishes, which is the state
                // ClickHandler treats as closed.
                override fun onAnimationEnd(animation: Animator?) {
                    binding.root.visibility = View.GONE
                    binding.serviceList.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })

            animatorSet.start()
        }
    }

    /**
     * Returns the first matching entry's name, or an empty string when no entry has that type.
     * Needs setData to have run.
     */
    fun getServiceName(type: ServiceType): String = (serviceList.firstOrNull { it.type == type })?.name ?: ""

    fun setData(
            data: List<ServicePageWrapper>,
            selectedServiceType: ServiceType,
            actionBar: ActionbarBinding
    ) {
        currentServiceType = selectedServiceType
        serviceList = data

        actionBar.title.text = getServiceName(selectedServiceType)

        // indexOfFirst yields -1 when the selected type is not in data.
        adapter.selectedIndex = data.indexOfFirst { it.type == selectedServiceType }
        adapter.list = data

        adapter.notifyDataSetChanged()

        // Stored last, so setListener and updateSelection must follow a setData call.
        this.actionBar = actionBar
    }

    fun updateSelection(selectedServiceType: ServiceType) {
        currentServiceType = selectedServiceType

        actionBar.title.text = getServiceName(selectedServiceType)

        // Uses the adapter's list, which setData filled with the same data.
        adapter.selectedIndex = adapter.list.indexOfFirst { it.type == selectedServiceType }

        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: (ServicePageWrapper) -> Unit) {
        // Wraps the caller's callback. The choice is recorded here and in StoreTypeHolder before
        // the callback runs, and then the title is updated and the panel hidden.
        adapter.listener = {
            currentServiceType = it.type

            StoreTypeHolder.currentType = it.type
            listener(it)

            actionBar.title.text = it.name

            hideDropDown()
        }
        binding.serviceDropDownScrimView.setOnClickListener(ClickHandler(0, this)) // 點空白處把頁面關掉
        // Reads the stored action bar, so setData must have been called before this.
        actionBar.root.setOnClickListener(ClickHandler(1, this))
    }

    /**
     * Action 0 always hides; action 1 opens or hides depending on the root's current visibility.
     */
    class ClickHandler(val action: Int, val owner: ServiceDropDownView): OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> owner.hideDropDown()
                1 -> {
                    if (owner.binding.root.visibility == View.VISIBLE) {
                        owner.hideDropDown()
                    } else {
                        // INVISIBLE, unlike GONE, keeps both views in layout so they are measured
                        // before the posted expander runs.
                        owner.binding.root.visibility = View.INVISIBLE
                        owner.binding.serviceList.visibility = View.INVISIBLE

                        owner.binding.serviceList.post(ServiceDropDownExpander(owner))
                    }
                }
            }
        }
    }
}
