package app.data.db.dao;

import com.syvotor.data.db.entities.Bank;

import java.util.concurrent.Callable;

/**
 * Inserts one Bank. endTransaction() in finally always follows beginTransaction(), and
 * setTransactionSuccessful() runs only when the insert returns normally.
 */
public class BankInsertCallable implements Callable {
    public final BankDao_Impl dao;
    public final Bank entity;

    public BankInsertCallable(BankDao_Impl dao, Bank entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        dao.__db.beginTransaction();
        try {
            long result = dao.__insertionAdapterOfBank.insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            return result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
