/*
 * Subclasses supply only bind for their entity type. Both insert methods borrow the shared
 * statement from SharedStatement, bind it, execute it and hand it back. Because the statement is
 * shared, every acquire must be paired with release, and the finally blocks make sure of that even
 * when bind or the insert throws.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts entities through a shared INSERT statement; bind fills the placeholders from one entity.
 */
public abstract class EntityInsertionAdapter extends SharedStatement {

    public EntityInsertionAdapter(SyleRenDatabase2 database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    /** Returns the row id of the inserted entity. */
    public final long insert(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Rebinds the one statement for each entity, and nothing clears it in between, so bind must
     * set every placeholder each time. The ids come back in iteration order, and an empty input
     * gives an empty list.
     */
    public final List insertAndReturnIds(Iterable entities) {
        SqlStatement statement = acquire();
        try {
            ArrayList ids = new ArrayList();
            for (Object entity : entities) {
                bind(statement, entity);
                ids.add(Long.valueOf(statement.executeInsert()));
            }
            return ids;
        } finally {
            release(statement);
        }
    }
}
