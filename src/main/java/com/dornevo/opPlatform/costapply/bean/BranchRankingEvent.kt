/*
 * Declares a class with no properties or methods, so its instances carry no data.
 */
package com.dornevo.opPlatform.costapply.bean

class BranchRankingEvent
