/*
 * Mirrors a list of SubCategoryWrapper items as styled TextView chips in whichever ChipGroup is
 * attached, applying the ListUpdateCallback events that DiffUtil dispatches. chips must already
 * hold the new data before dispatch, since onInserted and updateChipColor read it by the reported
 * index. setChipGroup clears the group and rebuilds all chips, which lets one callback move
 * between views.
 */
package category.subcategory.view

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.android.material.chip.ChipGroup
import app.core.ColorRes2
import app.core.LayoutRes

class ChipUpdateCallback : ListUpdateCallback {

  /**
   * Null until setChipGroup runs; while it is null, inserts and color updates do nothing.
   */
  private var chipGroup: ChipGroup? = null
  var onChipClick: ((Int) -> Unit)? = null

  var chips: List<SubCategoryWrapper> = emptyList()

  fun setChipGroup(chipGroup: ChipGroup) {
    this.chipGroup = chipGroup
    chipGroup.removeAllViews()
    onInserted(0, chips.size)
  }

  /**
   * Returns -1 when no wrapper is selected or chips is empty.
   */
  fun findSelectedIndex(): Int = chips.indexOfFirst { wrapper -> wrapper.selected }

  fun updateChipColor(index: Int) {
    val chipGroup = chipGroup ?: return
    val chip = chipGroup.getChildAt(index)
    if (chip is TextView) {
      chip.applyChipStyle(chips[index].selected)
    }
  }

  fun TextView.applyChipStyle(selected: Boolean) {
    if (selected) {
      background.setTint(resources.getColor(ColorRes2.cms_color_black_20, null))
      setTextColor(context.getColor(ColorRes2.cms_color_white))
    } else {
      background.setTint(Color.parseColor("#ECECEC"))
      setTextColor(context.getColor(ColorRes2.cms_color_black_40))
    }
  }

  override fun onInserted(position: Int, count: Int) {
    for (i in 0 until count) {
      val index = position + i
      val wrapper = chips[index]
      val chipGroup = chipGroup ?: continue
      val chip = LayoutInflater.from(chipGroup.context)
          .inflate(LayoutRes.salepage_category_chip, this.chipGroup, false) as TextView
      chip.applyChipStyle(wrapper.selected)
      chip.text = wrapper.name
      chip.setOnClickListener {
        onChipClick?.invoke(wrapper.categoryId)
      }
      // Adding at index keeps the view order equal to chips; position 2 with count 3 adds views at
      // 2, 3 and 4.
      chipGroup.addView(chip, index)
    }
  }

  override fun onChanged(position: Int, count: Int, payload: Any?) {
    for (i in 0 until count) {
      updateChipColor(position + i)
    }
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    updateChipColor(fromPosition)
    updateChipColor(toPosition)
  }

  override fun onRemoved(position: Int, count: Int) {
    // Remove from the end so the remaining indices stay valid
    for (i in (count + position - 1) downTo position) {
      chipGroup?.removeViewAt(i)
    }
  }
}
