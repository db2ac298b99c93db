package compress;

/**
 * Names the compressed copy that PictureLoader writes.
 */
public interface FileNameProvider {
    String getFileName(String fileAbsPath);
}
