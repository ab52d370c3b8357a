// Stand-in for the mobile ads SDK's base of ad load callbacks, which the game names CornerTreatment (the SDK cannot be had here).
package treatment;

public abstract class CornerTreatment {
}
