package unnamed;

import java.io.FileOutputStream;

/** Source of a JsonDataWriter; Writer writes its data to a file stream. */
public interface DataSource {
    interface Writer {
        void write(FileOutputStream faos) throws Exception;
    }
}
