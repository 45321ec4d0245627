package com.pelberel.controls.editor;

/**
This is where the context for the hiliter's state is stored.
*/
public class HiliteInfo {
    /**
     * State at the end of the line. keyStarts, keyEnds and keyTypes are parallel, with keyCt used
     * entries. The shown scanners use type 1 for keywords, 2 comments, 3 literals and 4 bracketed
     * lines. A new instance has null arrays and keyCt 0.
     */
    public boolean inComment, inLiteral;
    public int keyCt, keyStarts[], keyEnds[];
    public byte keyTypes[];

    public HiliteInfo () {
    }

    /** Overrides Object's default <code>toString</code>.  This is in for
     *  development/debugging.
     *
     *  @return A <code>String</code> containing the basic contents
     *              of <code>this</code> object.
     */
    public String toString() {
        return new StringBuffer( getClass().getName() ).append(
            ":\n    inComment is ").append( inComment ).append(
            "\n    inLiteral is ").append( inLiteral ).append(
            "\n    number of keywords is ").append( keyCt ).toString();
    }

    /** Tells whether this info is free standing.
       @return always true.
    */
    public boolean isFreeStanding(int i) {
        // The argument is ignored.
        return true;
    }
}
