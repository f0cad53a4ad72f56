/*
 * Shows a menu item's expandable action view inside a Toolbar. Expanding an item attaches the
 * toolbar's m view and the item's action view, moves every other child except f into the J list
 * and marks the item expanded. Collapsing reverses this and re-adds the saved children. The
 * presenter keeps the current menu and the expanded item, and collapses the item when the menu is
 * replaced or no longer contains it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenterContract {
    public final Toolbar toolbar;
    public MenuModel menu;
    public MenuItemModel expandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar){
        this.toolbar = toolbar;
    }

    @Override
    public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean flagsChanged() {
        return false;
    }

    @Override
    public final boolean expandItemView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.m.getParent();
        // An Android view can have only one parent, so it is removed from any other ViewGroup
        // before addView.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.m);
            }
            toolbar.addView(toolbar.m);
        }
        View actionView = item.getActionView();
        toolbar.n = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.n);
            }
            WeightedLayoutParams layoutParams = Toolbar.h();
            // Keeps the bits of s under Android's vertical gravity mask, 112, and adds START
            // gravity, 8388611.
            layoutParams.gravity = (toolbar.s & 112) | 8388611;
            // viewType 2 marks the views that the loop below keeps while the item is expanded.
            layoutParams.viewType = 2;
            toolbar.n.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.n);
        }
        // Hide every child that is not part of the expanded action view
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            // The loop runs from the last child so removeViewAt does not shift the indices still
            // to visit; for children A, B, C with only B kept, J becomes [C, A].
            View childAt = toolbar.getChildAt(childCount);
            if (((WeightedLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.f) {
                toolbar.removeViewAt(childCount);
                toolbar.J.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View expandedView = toolbar.n;
        if (expandedView instanceof CollapsibleView) {
            ((ActionViewWrapper) ((CollapsibleView) expandedView)).wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean collapseItemView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        View expandedView = toolbar.n;
        if (expandedView instanceof CollapsibleView) {
            ((ActionViewWrapper) ((CollapsibleView) expandedView)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.n);
        toolbar.removeView(toolbar.m);
        toolbar.n = null;
        ArrayList arrayList = toolbar.J;
        // Re-adding from the end of J restores the original relative order: [C, A] re-adds A and
        // then C, after the children that stayed.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }

    @Override
    public final void initForMenu(Context context, MenuModel newMenu) {
        MenuItemModel item;
        MenuModel currentMenu = this.menu;
        // Any item expanded in the old menu is collapsed through that menu before the new menu is
        // stored.
        if (!(currentMenu == null || (item = this.expandedItem) == null)) {
            currentMenu.collapseItemActionView(item);
        }
        this.menu = newMenu;
    }

    @Override
    public final void updateMenuView() {
        // The expanded item is collapsed unless the current menu still holds it by identity; with
        // no menu it is always collapsed.
        if (this.expandedItem != null) {
            MenuModel currentMenu = this.menu;
            if (currentMenu != null) {
                int size = currentMenu.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemView(this.expandedItem);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }
}
