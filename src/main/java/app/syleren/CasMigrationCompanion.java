package app.syleren;

/** CasMigrationActivity's companion object; the activity shares nothing, so it has no members. */
public final class CasMigrationCompanion {
}
