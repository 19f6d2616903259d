/*
 * Builds the app's four Koin modules once, when this class is first loaded, and exposes them as
 * one list. Each module starts empty and is filled by calling a ModuleDeclarations entry with it.
 */
package app.di;

import java.util.List;

import kotlin.collections.ArraysKt;

import org.koin.core.module.Module;

public abstract class TabDefaults {

    public static final List<Module> defaultItems;

    static {
        ModuleDeclarations firstDeclarations = ModuleDeclarations.viewModels;
        Module firstModule = new Module(false);
        firstDeclarations.invoke(firstModule);
        ModuleDeclarations secondDeclarations = ModuleDeclarations.database;
        Module secondModule = new Module(false);
        secondDeclarations.invoke(secondModule);
        ModuleDeclarations thirdDeclarations = ModuleDeclarations.settings;
        Module thirdModule = new Module(false);
        thirdDeclarations.invoke(thirdModule);
        ModuleDeclarations fourthDeclarations = ModuleDeclarations.player;
        Module fourthModule = new Module(false);
        fourthDeclarations.invoke(fourthModule);

        // List order is view models, database, player, settings. asList wraps the array, so the
        // list has a fixed size.
        defaultItems = ArraysKt.asList(new Module[]{firstModule, secondModule, fourthModule, thirdModule});

    }

}
