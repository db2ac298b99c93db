package app.data.local.model.bean.entity;

import java.io.Serializable;

/**
 * The object ads3.FileStorage writes to and reads back from the public Downloads folder. Nothing in
 * the app builds one, so no fields are known; it carries none.
 */
public class StorageRecord implements Serializable {

    private static final long serialVersionUID = 1L;
}
