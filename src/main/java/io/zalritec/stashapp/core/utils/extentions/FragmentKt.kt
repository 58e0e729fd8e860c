package io.zalritec.stashapp.core.utils.extentions
