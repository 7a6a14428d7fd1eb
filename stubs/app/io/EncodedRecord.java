// Stand-in for the model class that the generated Firebase encoder writes (renamed past recognition).
package app.io;

public final class EncodedRecord {
}
