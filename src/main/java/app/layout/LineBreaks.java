package app.layout;

import f2.m_2;

public abstract class LineBreaks {

    // Text built from "H" and the count 10.
    public static final String emptyTextReplacement = m_2.i0(10, "H");

    // The text above twice, on two lines.
    public static final String twoLineTextReplacement = emptyTextReplacement + "\n" + emptyTextReplacement;
}
