/*
 * Opens the overflow popup for one history row. Each click inflates menu_popup into a new
 * MenuBuilder, anchors it to the clicked view at the end edge with icons forced on, and routes the
 * chosen item to a MenuItemListener for the same adapter and position.
 */
package app.ui2;

import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.drarerix.cloves.instasaver.R;

public final class MenuPopupListener implements View.OnClickListener {
    public final HistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = owner;
        int itemPosition = position;
        MenuBuilder menu = new MenuBuilder(adapter.context);
        MenuInflater inflater = new MenuInflater(adapter.context);
        inflater.inflate(R.menu.menu_popup, menu);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(adapter.context, menu, view);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.setGravity(Gravity.END);
        // Set before show, so the very first selection reaches the listener.
        menu.setCallback(new MenuItemListener(adapter, itemPosition));
        menuPopupHelper.show();
    }

    public MenuPopupListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
