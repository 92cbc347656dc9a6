package app.data.db.dao;

import com.syvotor.data.db.entities.Bank;

import java.util.concurrent.Callable;

/**
 * Inserts one Bank. e() in finally always follows c(), and n() runs only when the insert returns
 * normally.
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
        dao.__db.c();
        try {
            long result = dao.__insertionAdapterOfBank.a(entity);
            dao.__db.n();
            return result;
        } finally {
            dao.__db.e();
        }
    }
}
