package com.pelberel.controls.editor;

import java.util.Hashtable;

/**
 * Creates the default key map.
 *
 * @see com.pelberel.controls.editor
 */
class KeyMapStd extends KeyMap {

    public KeyMapStd() {
	// A fresh table is made first, so this map holds only the bindings below.
	keyhash = new Hashtable();

	// Here we associate actions with keystrokes.  The first
	// argument is the action's name, the second the modifiers, and
	// the third the key code.  See setKeyAction(String, int, int) in
	// KeyMap.
	setKeyAction("brace-match-backward"   , 8 , 219);
	setKeyAction("brace-match-forward"    , 8 , 221);
	setKeyAction("character-delete-backward", 0 , 8);
	setKeyAction("character-delete-forward", 0 , 127);
	setKeyAction("cursor-backward"        , 0 , 37);
	// The key code 33 here is the same as page-up's, and the modifier alone tells them apart. The
	// same holds for 34, 35 and 36.
	setKeyAction("cursor-document-begin"  , 2 , 33);
	setKeyAction("cursor-document-end"    , 2 , 34);
	setKeyAction("cursor-down"            , 0 , 40);
	setKeyAction("cursor-forward"         , 0 , 39);
	setKeyAction("cursor-line-begin"      , 0 , 36);
	setKeyAction("cursor-line-end"        , 0 , 35);
	setKeyAction("cursor-page-begin"      , 2 , 36);
	setKeyAction("cursor-page-end"        , 2 , 35);
	setKeyAction("cursor-up"              , 0 , 38);
	setKeyAction("cursor-word-backward"   , 2 , 37);
	setKeyAction("cursor-word-forward"    , 2 , 39);
        setKeyAction("find-next-backward"     , 8 , 38);
	setKeyAction("find-next-forward"      , 8 , 40);
        setKeyAction("line-break"             , 0 , 10);
	setKeyAction("line-clone"             , 8 , 79);
	setKeyAction("line-delete"            , 8 , 68);
	setKeyAction("line-swap"              , 8 , 83);
	setKeyAction("mode-autoindent-switch" , 8 , 114);
	setKeyAction("page-down"              , 0 , 34);
	setKeyAction("page-up"                , 0 , 33);
	// The key code 8 is the same as character-delete-backward; only modifier 8 separates the two.
	setKeyAction("redo"                   , 8 , 8);
	setKeyAction("undo"                   , 8 , 85);
    }
}
