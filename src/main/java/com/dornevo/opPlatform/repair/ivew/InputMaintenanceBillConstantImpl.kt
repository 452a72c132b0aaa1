/*
 * Abstract base that implements InputMaintenanceBillConstant.Presenter and declares no members of
 * its own.
 */
package com.dornevo.opPlatform.repair.ivew

 abstract class InputMaintenanceBillConstantImpl : InputMaintenanceBillConstant.Presenter
