// Stand-in for the XPopup library (not served by any registry here): where an attached popup sits by its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
