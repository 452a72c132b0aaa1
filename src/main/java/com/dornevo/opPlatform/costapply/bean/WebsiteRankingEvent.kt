/*
 * Empty class with no members, so instances carry nothing beyond their type.
 */
package com.dornevo.opPlatform.costapply.bean

class WebsiteRankingEvent {
}
