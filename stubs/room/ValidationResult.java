// Stands in for androidx.room.RoomOpenDelegate.ValidationResult (obfuscated name); OpenDelegate hands it to Room.
package room;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
