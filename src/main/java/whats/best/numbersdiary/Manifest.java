/*
 * Declares one permission name as a constant nested under a permission class.
 */
package whats.best.numbersdiary;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="whats.best.numbersdiary.permission.C2D_MESSAGE";
    }
}
