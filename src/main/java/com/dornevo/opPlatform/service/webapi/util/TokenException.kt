/*
 * An exception type with no members, message or cause of its own.
 */
package com.dornevo.opPlatform.service.webapi.util

class TokenException : Exception()
