package com.sx.animals.mysx1.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sx.animals.mysx1.R;

/**
 * The screens' top bar, inflated from view_title_bar: a back button on the left, a title in the
 * middle and a text button on the right. Screens set them up through the public fields;
 * BaseActivity.initTitleBar covers the usual case.
 */
public class TitleBar extends RelativeLayout {

    /**
     * The left image button, @id/title_left.
     */
    public ImageButton leftIBN;
    /**
     * The title text, @id/title_text.
     */
    public TextView titleTV;
    /**
     * The right text button, @id/title_right.
     */
    public Button rightBN;

    public TitleBar(Context context) {
        // Delegating means both constructors inflate and look up the same views.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this attaches the layout's children here, which findViewById below
        // depends on.
        inflate(context, R.layout.view_title_bar, this);
        // Each field is null if view_title_bar lacks the matching id.
        leftIBN = findViewById(R.id.title_left);
        titleTV = findViewById(R.id.title_text);
        rightBN = findViewById(R.id.title_right);
    }
}
