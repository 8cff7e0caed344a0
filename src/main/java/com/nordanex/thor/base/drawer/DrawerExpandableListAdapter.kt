/*
 * Turns a list of header MenuModels and a map from header id to child MenuModels into group and
 * child rows for an expandable drawer list. Each row view is inflated once and reused through
 * convertView, then filled with text, an icon, an icon tint, a warning badge and a counter badge,
 * with the two badges set by the shared showWarning and showCounter helpers. Children are found by
 * the header's id, so a header with no map entry counts as childless and gets its own icon instead
 * of an expand indicator. Row ids are plain positions, and hasStableIds reports them as unstable.
 */
package com.nordanex.thor.base.drawer

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class DrawerExpandableListAdapter(
        private val context: Context,
        private val listDataHeader: List<MenuModel>,
        private val listDataChild: HashMap<MenuModel.MenuItemId, List<MenuModel>>
) : BaseExpandableListAdapter() {

    override fun getChild(groupPos: Int, childPos: Int): MenuModel {
        // The !! turns a header with no map entry into a NullPointerException, so callers must
        // pass positions below getChildrenCount(groupPos).
        return this.listDataChild[this.listDataHeader[groupPos].id]?.get(childPos)!!
    }

    override fun getChildId(groupPos: Int, childPos: Int): Long {
        // The id is just the child position, so it changes whenever the child list is reordered.
        return childPos.toLong()
    }

    private fun createChildView(): View {
        val infalInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the view is not attached here; the list attaches it once
        // getChildView returns it.
        return infalInflater.inflate(R.layout.list_item_drawer_child, null)
    }

    override fun getChildView(groupPos: Int, childPosition: Int,
                              isLastChild: Boolean, convertView: View?,
                              parent: ViewGroup?
    ): View {
        val childText = getChild(groupPos, childPosition)
        var view = convertView
        // A recycled row keeps whatever badges and tint it had before, which is why every badge
        // below is set explicitly on each bind.
        if (view == null) {
            view = createChildView()
        }
        val txtListChild = view!!.findViewById<View>(R.id.tv_title) as TextView?
        if (txtListChild != null) {
            txtListChild.text = childText.text
        }
        // Unlike group rows, child rows require a non-null icon because of the !!.
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(childText.icon!!)
        // Tinting and both badges share one try block, so an exception in any step skips the steps
        // after it and the row is still returned.
        try {
            view.findViewById<ImageView>(R.id.iv_icon).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(view.findViewById<ImageView>(R.id.iv_icon).context, R.color.drawer_icon_tint))
            showWarning(childText, view)
            showCounter(childText, view)
        }catch (e: Exception){
            //todo better to implement test instead of catching
        }

        // This runs after the try block, so when the boolean resource is true it clears the tint
        // that was just applied.
        if(context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
            view.findViewById<ImageView>(R.id.iv_icon).imageTintList = null
        }
        return view
    }

    override fun getChildrenCount(groupPos: Int): Int {
        // Out-of-range positions get 0 children instead of throwing, and a header with no entry in
        // the map also counts as 0.
        return if (groupPos < listDataHeader.size && !listDataHeader.isEmpty()) {
            this.listDataChild[this.listDataHeader[groupPos].id]?.size ?: 0
        }
        else {
            0
        }
    }

    override fun getGroup(groupPos: Int): MenuModel {
        // Positions past the end fall back to the last header; for example, with 3 headers,
        // position 5 returns the header at index 2.
        if (groupPos >= listDataHeader.size && !listDataHeader.isEmpty()) {
            return listDataHeader[listDataHeader.lastIndex]
        }
        return this.listDataHeader[groupPos]
    }

    override fun getGroupCount(): Int {
        return this.listDataHeader.size
    }

    override fun getGroupId(groupPos: Int): Long {
        return groupPos.toLong()
    }

    private fun createGroupView(): View {
        val infalInflater = this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return infalInflater.inflate(R.layout.list_item_drawer_group, null)
    }

    override fun getGroupView(groupPos: Int, isExpanded: Boolean,
                              convertView: View?, parent: ViewGroup?
    ): View {
        val headerTitle = getGroup(groupPos)
        var view = convertView
        if (view == null) {
            view = createGroupView()
        }

        val lblListHeader: TextView? = view!!.findViewById<View>(R.id.tv_group_title) as TextView?
        if (lblListHeader != null) {
            lblListHeader.text = headerTitle.text
        }

        // The group icon's visibility follows whether the group has no children, through the
        // project's visibilityFromBoolean extension.
        view.findViewById<ImageView>(R.id.iv_icon).visibilityFromBoolean(getChildrenCount(groupPos) == 0)

        // The arrow is placed only on headers flagged isGroup that have children: a down arrow
        // while expanded and an up arrow while collapsed, drawn on the title's right side.
        if (headerTitle.isGroup && (getChildrenCount(groupPos) != 0)){
            val resources = if (isExpanded) {
                R.drawable.ic_down_arrow
            }
            else {
                R.drawable.ic_up_arrow
            }
            view.findViewById<TextView>(R.id.tv_group_title).setCompoundDrawablesWithIntrinsicBounds(0,0,resources, 0)

        }
        // As in child rows, a failure while tinting or while setting a badge skips the steps that
        // follow it.
        try {
            view.findViewById<ImageView>(R.id.iv_icon).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(view.findViewById<ImageView>(R.id.iv_icon).context, R.color.drawer_icon_tint))
            showWarning(headerTitle, view)
            showCounter(headerTitle, view)
        }catch (e: Exception){
            //todo better to implement test instead of catching
        }

        // Childless groups show their own icon only if it is non-null and always hide the expand
        // indicator, while groups with children show the indicator only while expanded.
        if (getChildrenCount(groupPos) == 0){
            if (headerTitle.icon != null) { view.findViewById<ImageView>(R.id.iv_icon).setImageResource(headerTitle.icon) }
            view.findViewById<ImageView>(R.id.iv_group_expanded).visibility = View.GONE
        } else {
            val expanded = view.findViewById<ImageView>(R.id.iv_group_expanded)
            expanded.visibilityFromBoolean(isExpanded)
        }
        return view
    }

    private fun showWarning(menuModel: MenuModel, view: View) {
        // The badge shows only when the warning carries a tint resource, so NONE, with its null
        // tint, hides it.
        if (menuModel.warning != Warning.NONE && menuModel.warning.warningTint != null) {
            view.findViewById<ImageView>(R.id.iv_warning).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_warning).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            view.findViewById<ImageView>(R.id.iv_icon).context,
                            menuModel.warning.warningTint
                    ))
        } else {
            view.findViewById<ImageView>(R.id.iv_warning).visibility = View.GONE
        }
    }

    private fun showCounter(menuModel: MenuModel, view: View) {
        // A positive counter shows a red circle with the number, so counter 3 shows "3", while
        // zero or a negative count hides both views.
        if (menuModel.counter > 0) {
            view.findViewById<ImageView>(R.id.iv_circle).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_circle).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            view.findViewById<ImageView>(R.id.iv_icon).context,
                            R.color.red
                    ))
            view.findViewById<TextView>(R.id.tv_counter_text).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_counter_text).text = menuModel.counter.toString()
        } else {
            view.findViewById<ImageView>(R.id.iv_circle).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_counter_text).visibility = View.GONE
        }
    }

    override fun hasStableIds(): Boolean {
        // Returns false because ids are positions, which shift whenever the lists change.
        return false
    }

    override fun isChildSelectable(groupPos: Int, childPos: Int): Boolean {
        // Every child row can be selected.
        return true
    }
}
