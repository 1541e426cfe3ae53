package unnamed;

import java.io.FileOutputStream;

/** Source of a JsonDataWriter; e writes its data to a file stream. */
public interface Si {
    interface e {
        void a(FileOutputStream faos) throws Exception;
    }
}
