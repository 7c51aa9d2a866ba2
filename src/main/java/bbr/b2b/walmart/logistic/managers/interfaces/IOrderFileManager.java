/*
 * Declares one operation that processes a single given File and returns nothing.
 */
package bbr.b2b.walmart.logistic.managers.interfaces;

import java.io.File;

public interface IOrderFileManager {
    public void doLoadExcelOCFileonDB(File f);

}
