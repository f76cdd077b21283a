/*
 * When run, reads the selected chip index through the observer's controller and queues a collapse
 * scroll to that index on the chip group.
 */
package category.subcategory.view

class ChipPostRunnable (private val observer: CategoryListObserver<*>) : Runnable {
    override fun run() {
        val controller = observer.controller
        val textView = controller.collapsedView
        val index = controller.chipUpdateCallback.findSelectedIndex()
        textView.chipGroup.post(CollapseScrollRunnable(textView,index))
    }
}
