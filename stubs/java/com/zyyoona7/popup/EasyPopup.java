// Stand-in for the EasyPopup library (com.zyyoona7.popup): the ready-made popup, EasyPopup.create().setContentView(...).apply().
package com.zyyoona7.popup;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }
}
