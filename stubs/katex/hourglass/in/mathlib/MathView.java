// Stand-in for the KaTeX math view: a text view that keeps and shows the LaTeX source it is given;
// no renderer is rebuilt.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MathView extends TextView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(int size) {
        setTextSize((float) size);
    }
}
