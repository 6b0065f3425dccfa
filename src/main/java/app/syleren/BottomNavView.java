/*
 * Extends Material's bottom navigation view with a public field that mirrors the listener last
 * passed to setOnItemSelectedListener, so other code can reach it later. Both constructors simply
 * pass through to the superclass.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Material's bottom navigation view that keeps its item selected listener readable, so the menu
 * callback (CompatHelper) can hand a selected item to the listener's navigation controller.
 */
public class BottomNavView extends BottomNavigationView {
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;

    public BottomNavView(Context context) {
        super(context);
    }

    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
        // The field is stored after the superclass call, so it always matches what the view itself
        // uses, including null.
        this.itemSelectedListener = listener;
    }
}
