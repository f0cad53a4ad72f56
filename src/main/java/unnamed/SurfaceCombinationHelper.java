/*
 * Helper for building lists of camera surface combinations.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;

public abstract class SurfaceCombinationHelper implements CombinationSource {
    public static SurfaceCombination addCombination(
            SurfaceConfig.ConfigType configType,
            SurfaceConfig.ConfigSize size,
            SurfaceCombination combination,
            ArrayList list,
            SurfaceCombination combination2) {
        // Adds a config of the given type and size to combination, appends combination2 rather
        // than combination to the list, and returns a new empty SurfaceCombination.
        combination.addSurfaceConfig(SurfaceConfig.create(configType, size));
        list.add(combination2);
        return new SurfaceCombination();
    }
}
