/*
 * Binds a match card holding a date, two team names, and three cards for team 1, draw and team 2,
 * each with a text for its points.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/item_match.xml. */
public class ItemMatchBinding extends ViewDataBinding {
    public final TextView textViewDate;
    public final TextView textViewTeam1;
    public final TextView textViewTeam2;
    /**
     * Each outcome is a CardView paired with the TextView that shows its value, so the card and
     * its text are separate fields.
     */
    public final CardView team1;
    public final TextView team1Point;
    public final CardView draw;
    public final TextView drawPoint;
    public final CardView team2;
    public final TextView team2Point;

    public ItemMatchBinding(View root) {
        // The bet creation bindings also build this from their include views. The root passed in
        // must be the card's own root so these ids resolve.
        super(root);
        textViewDate = root.findViewById(R.id.textViewDate);
        textViewTeam1 = root.findViewById(R.id.textViewTeam1);
        textViewTeam2 = root.findViewById(R.id.textViewTeam2);
        team1 = root.findViewById(R.id.team1);
        team1Point = root.findViewById(R.id.team1Point);
        draw = root.findViewById(R.id.draw);
        drawPoint = root.findViewById(R.id.drawPoint);
        team2 = root.findViewById(R.id.team2);
        team2Point = root.findViewById(R.id.team2Point);
    }
}
