package app.di;

import androidx.lifecycle.f0_2;

import java.util.List;

import kotlin.collections.e_2;

import modules.DefinitionModule;

/**
 * Builds the default modules once, when the class is first loaded.
 */
public abstract class TabDefaults {

    public static final List<DefinitionModule> defaultItems;

    static {
        f0_2 firstDeclarations = f0_2.u;
        DefinitionModule firstModule = new DefinitionModule(false);
        // Each module is handed to its declarations object before it is listed.
        firstDeclarations.c(firstModule);
        f0_2 secondDeclarations = f0_2.w;
        DefinitionModule secondModule = new DefinitionModule(false);
        secondDeclarations.c(secondModule);
        f0_2 thirdDeclarations = f0_2.v;
        DefinitionModule thirdModule = new DefinitionModule(false);
        thirdDeclarations.c(thirdModule);
        f0_2 fourthDeclarations = f0_2.x;
        DefinitionModule fourthModule = new DefinitionModule(false);
        fourthDeclarations.c(fourthModule);

        // The list order is first, second, fourth, third, not the order the modules were built in.
        defaultItems = e_2.S(new DefinitionModule[]{firstModule, secondModule, fourthModule, thirdModule});

    }

}
