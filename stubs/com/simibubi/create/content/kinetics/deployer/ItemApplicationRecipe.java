// Create stand-in.
package com.simibubi.create.content.kinetics.deployer;

/**
 * Empty, unlike Create's recipe class.
 */
public class ItemApplicationRecipe {}
