/*
 * Shows a centered, untitled dialog listing text options one per row, each of which runs its
 * listener and then closes the dialog. Callers add DialogButton items with addItem or addItems
 * before showing; onCreate then sizes the window to 80% of the screen width and builds a vertical
 * list of white TextViews separated by thin divider lines.
 */
package com.telrono.advlib.__remote__.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

public class ListDialog extends Dialog {

    /**
     * Read only in onCreate to build rows; the add methods return this so calls can be chained.
     */
    private List<DialogButton> items = new LinkedList<>();

    public ListDialog(@NonNull Context context) {
        super(context);
    }

    public ListDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public ListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before setContentView, which the no-title feature request requires.
        configureWindow();
        // Zero decor padding lets the white rows reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View container = createContainer();
        addItemViews(container);
        setContentView(container);
    }

    private void configureWindow() {
        Window win = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        //设置宽度占屏幕的80%
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Example: a screen 1080 px wide gives a dialog 864 px wide.
        int sw = (int) (dm.widthPixels * 0.8);
        params.width = sw;
        win.setAttributes(params);
    }

    private void addItemViews(View container) {
        if (items != null) {
            LinearLayoutCompat.LayoutParams itemLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int itemPaddingVertical = DisplayUtil.dp2px(getContext(), 15);
            for (int i = 0; i < items.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setText(items.get(i).getText());
                textView.setTextSize(18f);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(Color.WHITE);
                // The first row gets double top padding and the last double bottom padding, e.g.
                // 30 dp at the outer edges and 15 dp between rows; a single item gets both
                // doubled.
                int firstPadding = i == 0 ? itemPaddingVertical * 2 : itemPaddingVertical;
                int lastPadding = i == items.size() - 1 ? itemPaddingVertical * 2 : itemPaddingVertical;
                textView.setPadding(0, firstPadding, 0, lastPadding);
                // Captured per row so each click runs its own item's listener; a null listener
                // still closes the dialog.
                DialogButton.DialogButtonListener listener = items.get(i).getListener();
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick();
                        }
                        ListDialog.this.dismiss();
                    }
                });
                ((ViewGroup) container).addView(textView, itemLayoutParams);
                // A 1 px divider goes between rows only, none after the last.
                if (i != items.size() - 1) {
                    View lineView = new View(getContext());
                    lineView.setBackgroundColor(Color.parseColor("#dfe2e8"));
                    ((ViewGroup) container).addView(lineView, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
        }
    }

    private View createContainer() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Items added after the dialog is first created are not shown, since rows are built only in
     * onCreate.
     */
    public ListDialog addItem(DialogButton dialogItem) {
        this.items.add(dialogItem);
        return this;
    }

    public ListDialog addItems(List<DialogButton> dialogItems) {
        this.items.addAll(dialogItems);
        return this;
    }
}
