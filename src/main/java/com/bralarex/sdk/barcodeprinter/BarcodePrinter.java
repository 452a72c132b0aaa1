package com.bralarex.sdk.barcodeprinter;

import com.bralarex.sdk.barcodeprinter.connection.PrinterConnection;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLB;

/**
 * 条码打印机：把一种打印机语言（emulation）和一条连接（connection）组合在一起。
 * The emulation queues the commands; its IO utility sends them through this printer's connection.
 */
public class BarcodePrinter<C extends PrinterConnection, E> {

    private C connection;
    private E emulation;

    public BarcodePrinter() {
    }

    public C getConnection() {
        return connection;
    }

    public void setConnection(C connection) {
        this.connection = connection;
    }

    public E getEmulation() {
        return emulation;
    }

    /**
     * A PPLB emulation is told its printer here, so that its printOut reaches this connection.
     */
    public void setEmulation(E emulation) {
        this.emulation = emulation;
        if (emulation instanceof PPLB) {
            ((PPLB) emulation).setParent(this);
        }
    }
}
